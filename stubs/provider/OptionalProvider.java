// Stands in for Firebase components' OptionalProvider (not served): a provider whose delegate is set once.
package provider;

import inject.Provider;

public class OptionalProvider {
    public static final Provider NOT_PROVIDED = () -> null;

    public Object handler;
    public volatile Provider delegate = NOT_PROVIDED;
}
