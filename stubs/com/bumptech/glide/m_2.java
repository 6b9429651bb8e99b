// Stands in for Glide's RequestManager lifecycle hook (renamed): the lifecycle it adds itself to.
package com.bumptech.glide;

public class m_2 {
    public Registry d;

    public interface Registry {
        // addListener
        void m(m_2 listener);
    }
}
