package preferences;

/**
 * The app's settings holder; App keeps a field of it that nothing reads.
 */
public class Settings {
}
