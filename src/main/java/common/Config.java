package common;

/** The same settings as app.ui2.AppConfig, set under this name from remote config. */
public final class Config extends app.ui2.AppConfig {
}
