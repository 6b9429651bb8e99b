// Stand-in for Firebase's ComponentFactory (renamed).
package components;

public interface ComponentFactory {
    Object create(com.adcolony.sdk.Y0_2 container);
}
