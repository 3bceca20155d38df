/*
 * Handles clicks on ItemAdapter rows and chooses what to launch from the row position passed in as
 * action. Values other than 0, 1 and 2 do nothing. Every launch uses the row view's context, so it
 * works no matter which screen hosts the list.
 */
package com.android.galay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemViewHolder holder;
    public final int action;

    public ItemClickListener(ItemAdapter.ItemViewHolder itemViewHolder, int action) {
        this.holder = itemViewHolder;
        this.action = action;
    }

    // 0: send feedback e-mail, 1: open the store page, 2: open the privacy policy
    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            Context context = this.holder.itemView.getContext();
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the view's context start the intent.
                // createEmailIntent then binds the intent to the first app that handles mailto:
                // for the address, or returns the intent unchanged when no app does.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "feedback");
                context.startActivity(FlashlightUtilsKt.createEmailIntent(context, intent, "support@mail.example"));
            } catch (Exception e) {
                // Failures, such as having no app able to send, are printed and ignored.
                e.printStackTrace();
            }
        } else if (this.action == 1) {
            FlashlightUtilsKt.openUrl(this.holder.itemView.getContext(), "https://apps.example/details");
        } else if (this.action == 2) {
            FlashlightUtilsKt.openUrl(this.holder.itemView.getContext(), "https://policy.example/privacy");
        }
    }
}
