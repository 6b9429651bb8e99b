package app.options;

/**
 * The player options a settings dialog offers; ClickHandler hands it on with the choice made.
 */
public class OptionSet {
}
