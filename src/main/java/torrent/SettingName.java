/*
 * Emulates the native string-setting enum: most constants take count++, but the two-argument
 * constructor pins an ordinal to a native value and restarts counting just after it, so ordinals
 * form contiguous runs anchored at each native constant. Only BOOTSTRAP_NODES is exposed; the
 * other values exist to advance the count.
 */
package torrent;

import org.libtorrent4j.swig.libtorrent_jni;

/**
 * This class represents a libtorrent native enum and its values.
 */
public final class SettingName {
    public static int count;

    public static final SettingName BOOTSTRAP_NODES;

    static {
        SettingName _user_agent = new SettingName("user_agent", libtorrent_jni.settings_pack_user_agent_get());
        SettingName _announce_ip = new SettingName("announce_ip");
        // If the native handshake value is h, the run that follows gives outgoing_interfaces h+1
        // up through dht_bootstrap_nodes at h+8.
        SettingName _handshake_client_version = new SettingName("handshake_client_version", libtorrent_jni.settings_pack_handshake_client_version_get());
        SettingName _outgoing_interfaces = new SettingName("outgoing_interfaces");
        SettingName _listen_interfaces = new SettingName("listen_interfaces");
        SettingName _proxy_hostname = new SettingName("proxy_hostname");
        SettingName _proxy_username = new SettingName("proxy_username");
        SettingName _proxy_password = new SettingName("proxy_password");
        SettingName _i2p_hostname = new SettingName("i2p_hostname");
        SettingName _peer_fingerprint = new SettingName("peer_fingerprint");
        BOOTSTRAP_NODES = new SettingName("dht_bootstrap_nodes");
        SettingName _webtorrent_stun_server = new SettingName("webtorrent_stun_server");
        SettingName _max_string_setting_internal = new SettingName("max_string_setting_internal");
        count = 0;
    }

    public final String name;

    public final int ordinal;

    public SettingName(String name) {
        this.name = name;
        ordinal = count++;
    }

    /**
     * Sets count to ordinal+1 so the next one-argument constructor continues directly after this
     * value.
     */
    public SettingName(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
        count = ordinal+1;
    }

    @Override
    public String toString() {
        return name;
    }
}
