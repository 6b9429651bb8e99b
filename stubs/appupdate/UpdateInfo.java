// Stands in for Play Core's AppUpdateInfo.
package appupdate;

public final class UpdateInfo {

    /** 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }

    /** No update type is allowed when none is available. */
    public boolean isTypeAllowed(int type) {
        return availability == 2;
    }
}
