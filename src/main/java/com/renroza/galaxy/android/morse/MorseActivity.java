/*
 * Lets the user type text, shows its Morse form without slashes, and flashes that Morse code in a
 * loop. Each text change converts the input with FlashlightUtilsKt.toMorse into morseText and
 * derives plainText for display. The button is enabled only while the input is non-empty, so
 * morseText is set before it can be clicked. Clicking toggles the shared MorseFlasher between
 * playing and stopped, and ConvertCallback restarts playback whenever a run finishes.
 */
package com.renroza.galaxy.android.morse;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.galay.BaseActivity;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.MorseFlasher;
import com.android.galay.Playback;

public class MorseActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public EditText inputField;
    public TextView resultView;
    public Button convertButton;
    /**
     * Display form of morseText with every slash removed; transcription rebuilds it on each
     * non-empty change.
     */
    public String plainText;
    public String morseText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_morse;
    }

    @Override
    public void initViews() {
        inputField = findViewById(R.id.inputField);

        resultView = findViewById(R.id.resultView);
        convertButton = findViewById(R.id.convertButton);
        convertButton.setEnabled(false);
    }

    @Override
    public void setupItems() {
        convertButton.setOnClickListener(this);
        inputField.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.convertButton){
            MorseFlasher instance = MorseFlasher.getInstance(this);
            // Stopping clears isPlaying, stops the flasher and switches the light off, so the next
            // click starts a fresh run.
            if (instance.isPlaying){
                instance.isPlaying = false;
                instance.stop();
                FlashlightUtilsKt.turnOffFlashlight(instance.context);
            }else{
                instance.play(morseText, new ConvertCallback());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(TextUtils.isEmpty(s)){
            resultView.setText("");
            MorseFlasher flasher = MorseFlasher.getInstance(this);
            if (flasher.isPlaying) {
                // Nothing is left to flash, and the disabled button could not stop it.
                flasher.stop();
            }
            convertButton.setEnabled(false);
        }else{
            morseText = FlashlightUtilsKt.toMorse(s.toString());
            transcription();
            resultView.setText(plainText);
            convertButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void transcription(){
        // Removes every slash, so ".-/-..." gives ".--..."; input without slashes is used as it
        // is.
        if (morseText.contains("/")) {
            plainText = morseText.replaceAll("/", "");
        } else {
            plainText = morseText;
        }
    }


    public class ConvertCallback extends Playback.Listener {
        @Override
        public void onFinish() {
            // Plays morseText again with a fresh callback, so playback repeats until onClick stops
            // it. The field is read when a run finishes, so an edit made during a run takes effect
            // on the next one.
            MorseFlasher.getInstance(MorseActivity.this).play(morseText, new ConvertCallback());
        }
    }
}
