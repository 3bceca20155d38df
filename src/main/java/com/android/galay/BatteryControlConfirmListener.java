/*
 * Confirms the battery control dialog: it stores the switch state and seek bar value in
 * preferences, closes the dialog, then posts a status event with code 2.
 */
package com.android.galay;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

/**
 * 电池管理确认按钮点击监听器
 */
public final class BatteryControlConfirmListener implements View.OnClickListener {
    public final SwitchCompat toggle;
    public final SeekBar seekBar;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        // 1. 保存开关状态
        Prefs.putBoolean("BATTERY_CONTROL", toggle.isChecked());

        // 2. 保存SeekBar进度值
        int val = seekBar.getProgress();
        // The progress is stored as is, with no scaling, so its range is whatever the seek bar
        // allows.
        Prefs.putInt("BATTERY_CONTROL_NUM", val);

        // 3. 关闭对话框
        dialog.dismiss();

        // 4. 发送状态事件
        AppEventBus.getDefault().post(new StatusEvent(2));
    }

    public BatteryControlConfirmListener(SwitchCompat toggle, SeekBar seekBar, AlertDialog dialog) {
        this.toggle = toggle;
        this.seekBar = seekBar;
        this.dialog = dialog;
    }
}
