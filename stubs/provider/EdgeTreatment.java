// Stands in for Firebase Installations' API (renamed; not served): the installation id and auth token tasks.
package provider;

import com.google.android.gms.tasks.Task;

public interface EdgeTreatment {
    Task primaryTask();

    Task secondaryTask();
}
