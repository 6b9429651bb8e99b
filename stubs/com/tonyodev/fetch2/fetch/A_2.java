// Stands in for Fetch2's listener coordinator (not served).
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2.database.h_2;

public interface A_2 {
    // a download waits for its network
    void l(h_2 download);
}
