package random;

import java.io.Serializable;

public final class ApiConfig implements Serializable{

    /**
     * The serial version UID for this object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Written in place of EdgeTreatment so that every deserialized copy resolves to the single
     * Default.
     */
    public static final ApiConfig INSTANCE = new ApiConfig();

    // Deserializes to the shared default generator
    private final Object readResolve() {
        return Lock2.Default;
    }
}
