package com.android.galay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the screen's layout, then lets the subclass look up its views and fill them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setupItems();

    public void onRelease() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        setupItems();
    }

    @Override
    protected void onDestroy() {
        onRelease();
        super.onDestroy();
    }
}
