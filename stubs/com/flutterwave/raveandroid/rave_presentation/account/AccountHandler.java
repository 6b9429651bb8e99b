// Stands in for Flutterwave's account payment handler (not served).
package com.flutterwave.raveandroid.rave_presentation.account;

import java.util.List;

public class AccountHandler {
    public Interactor mAccountInteractor;

    public interface Interactor {
        void showProgressIndicator(boolean active);

        void onBanksListRetrieved(List<?> banks);

        void onGetBanksRequestFailed(String message);
    }
}
