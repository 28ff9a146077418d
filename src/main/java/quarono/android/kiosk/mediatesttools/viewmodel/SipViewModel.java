/*
 * Holds SIP test-tool state for a fragment. Text watchers created here copy edits from the
 * configuration fields into one shared SipPhoneTestModel, and dial-pad and button events are
 * routed by view id to a SipFragmentListener. The model is published through the LiveData only
 * when the save button is pressed, and the listener is then told to apply it.
 * setSipFragmentListener must be called before any dial-pad or button event, because those
 * handlers call the listener without a null check.
 */
package quarono.android.kiosk.mediatesttools.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.listeners.SipFragmentListener;
import quarono.android.kiosk.mediatesttools.model.SipPhoneTestModel;

public class SipViewModel<T> extends ViewModel {
    /**
     * Publishes the shared model instance itself, not a copy, so observers get the same object
     * that the watchers keep changing after a save.
     */
    private final MutableLiveData<SipPhoneTestModel> sipConfigurations = new MutableLiveData<>();
    private final SipPhoneTestModel sipPhoneTestModel = new SipPhoneTestModel();
    private SipFragmentListener mListener;

    public void onDialPadClicked(String text) {
        mListener.onDialPadClick(text);
    }

    public void onButtonSubmit(View view) {
        // Ids not listed below fall through and do nothing.
        switch (view.getId()) {
            case R.id.sipCall:
                mListener.onSubmitSipCall();
                break;
            case R.id.sipClear:
                mListener.onClear();
                break;
            case R.id.toggleMute:
                mListener.onToggleMute();
                break;
            case R.id.sipToggleVideo:
                mListener.onToggleVideo();
                break;
            case R.id.toggleRemoteVideo:
                mListener.onToggleRemoteVideo();
                break;
            case R.id.autoAnswer:
                mListener.onToggleAutoAnswer();
                break;
            //cases related to configuration screen.
            case R.id.buttonSave:
                // The value is published before the listener is asked to apply it, so observers
                // already hold the saved model when onApplyConfigurations runs.
                sipConfigurations.setValue(sipPhoneTestModel);
                mListener.onApplyConfigurations();
                break;
            case R.id.buttonClearConfigs:
                mListener.onClearConfigs();
                break;
        }
    }

    /**
     * Returns a new watcher bound to one field. That field's id decides which model property it
     * updates, and an id not listed changes nothing.
     */
    public TextWatcher onTextChanged(EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (editText.getId()) {
                    case R.id.editTextTarget:
                        // Blank target text is not stored, so clearing the field keeps the old
                        // target. For example, typing "100" and then erasing it leaves the target
                        // at "1", the last non-blank value. Non-blank text is stored untrimmed,
                        // and only then is any error on the field cleared.
                        if (!editText.getText().toString().trim().isEmpty()) {
                            sipPhoneTestModel.setTarget(editText.getText().toString());
                            if (editText.getError() != null) {
                                editText.setError(null);
                            }
                        }
                        break;
                    case R.id.editTextDomain:
                        // The remaining fields store their text as typed, including empty strings.
                        sipPhoneTestModel.setDomain(editText.getText().toString());
                        break;
                    case R.id.editTextUserId:
                        sipPhoneTestModel.setUserID(editText.getText().toString());
                        break;
                    case R.id.editTextUserName:
                        sipPhoneTestModel.setUsername(editText.getText().toString());
                        break;
                    case R.id.editTextPassword:
                        sipPhoneTestModel.setPassword(editText.getText().toString());
                        break;
                }
            }
        };
    }

    public LiveData<SipPhoneTestModel> getSipConfigurations() {
        return sipConfigurations;
    }


    public void setSipFragmentListener(SipFragmentListener listener){
       this.mListener = listener;
    }
}
