// Stands in for an ad cache load request (source not identified).
package config;

public class AdHolder {
    public Object store;
    public Object entry;
    public Object item;
}
