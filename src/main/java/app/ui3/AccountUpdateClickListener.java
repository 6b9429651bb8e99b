/*
 * Handles a tap on the account update button: it hides the tapped view, shows the progress bar,
 * and queues an updateAccount request built from the three input fields on the fragment's request
 * queue. The tapped view and the progress bar are also handed to both listeners given to the
 * request, which is where they can be changed back once the call ends.
 */
package app.ui3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.dispatch2.TaggedCallback;
import app.net.RequestManager;
import app.net.RequestQueue;
import app.ui2.AppConfig;
import app.util.UrlBuilder;

public final class AccountUpdateClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final ProgressBar progressBar;
    public final int requestCode;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    public AccountUpdateClickListener(SettingsFragment fragment, ProgressBar progressBar, int requestCode, EditText firstInput, EditText secondInput, EditText thirdInput) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.requestCode = requestCode;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // getClass() here only forces a NullPointerException early if the fragment is null, before
        // any view is touched.
        fragment.getClass();
        // Swap the button for the progress bar while the request runs
        if (view.getVisibility() == 0) {
            view.setVisibility(8);
            this.progressBar.setVisibility(0);
        }

        RequestQueue queue = RequestManager.getRequestQueue(fragment.context);
        // The inputs are passed as EditText objects, not strings, so the request holds the fields
        // themselves.
        AccountUpdateRequest request = new AccountUpdateRequest(
                UrlBuilder.build(AppConfig.apiBaseUrl, "updateAccount", new StringBuilder()),
                new com.tonyodev.fetch2.fetch.d_2(fragment, view, this.progressBar, 8),
                new TaggedCallback(18, view, this.progressBar),
                this.requestCode,
                this.firstInput,
                this.secondInput,
                this.thirdInput
        );
        queue.add(request);
    }
}
