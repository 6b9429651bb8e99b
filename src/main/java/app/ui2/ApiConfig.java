package app.ui2;

/** The same settings as AppConfig, read under this name. */
public final class ApiConfig extends AppConfig {
}
