package app.refresh;

/**
 * The pull-to-refresh listener under the name some screens import.
 */
public interface RefreshListener extends refresh.RefreshListener {
}
