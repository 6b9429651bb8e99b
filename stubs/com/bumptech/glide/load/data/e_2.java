// Stands in for Glide's DataFetcher of streams under a renamed name.
package com.bumptech.glide.load.data;

import java.io.InputStream;

public interface e_2 extends DataFetcher<InputStream> {
}
