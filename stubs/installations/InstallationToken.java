// Stands in for Firebase Installations' token result (not served).
package installations;

public class InstallationToken {
    public String token;
}
