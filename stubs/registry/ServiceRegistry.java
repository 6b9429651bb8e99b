// Stands in for the Cast SDK's feature registry (not served): only its shared feature is read.
package registry;

import castservice.ServiceFeature;

public final class ServiceRegistry {
    public static final ServiceFeature feature = new ServiceFeature();
}
