/*
 * Adapts torrent stream callbacks to two kinds of owner, chosen by kind. With kind 0 the owner is
 * a k1_2 whose list in c holds further relays, and each callback is forwarded to every one of
 * them. Any other kind treats the owner as a Player that reacts only to errors and to playStream.
 * When a download finishes in kind 0, the relay hands the torrent to the VideoStreamHandler stored
 * in the owner's f, builds a local URL for it and plays that URL through playStream.
 */
package app.streaming;

import app.core.AlertCastFactory;

import listeners.StreamListener;

import tasks.TorrentFile;

import androidx.appcompat.widget.k1_2;

import com.lanrino.online.Player;

import models.StreamLink;

import java.io.File;
import java.util.ArrayList;

public final class ListenerRelay implements StreamListener {
	
	/**
	 * Zero selects the fan-out mode; every other value selects the Player mode, in which only
	 * onError and playStream act.
	 */
	public final int kind;
	public final Object owner;

	public ListenerRelay(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	private final void onPause(TorrentFile torrent) {}

	private final void onPieceReady(TorrentFile torrent, AlertCastFactory alert) {}

	private final void onResume(TorrentFile torrent) {}

	private final void onCancel() {}
	
	private final void onBuffering(TorrentFile torrent) {}

	@Override
	public final void onError(TorrentFile torrent, Exception error) {
		switch (kind) {
			case 0:
				// The cast is unchecked: every element of the owner's list must be a
				// ListenerRelay, or the loop throws ClassCastException.
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onError(torrent, error);
				}
				break;
			default:
				// The shared loading dialog is dismissed before the player handles the error, so
				// it does not stay open over the error state.
				Player.loadingDialog.dismiss();
				((Player)owner).handleStreamError();
				break;
		}
	}

	@Override
	public final void onStart(TorrentFile torrent) {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onStart(torrent);
				}
				break;
			default:
				break;
		}
	}


	@Override
	public final void onDownloaded(TorrentFile torrent) {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onDownloaded(torrent);
				}
				((VideoStreamHandler)((k1_2)owner).f).currentTorrent = torrent;
				File file0 = torrent.getVideoFile();
				playStream("http://" + ((VideoStreamHandler)((k1_2)owner).f).a + ":" + (((VideoStreamHandler)((k1_2)owner).f).c == null ?
					-1 : ((VideoStreamHandler)((k1_2)owner).f).c.getLocalPort()) + "/video" + file0.getAbsolutePath().substring(file0.getAbsolutePath().lastIndexOf('.')));
				break;
			default:
				break;
		}
	}

	@Override
	public final void onPrepared(TorrentFile torrent) {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onPrepared(torrent);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onComplete() {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onComplete();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onProgress(TorrentFile torrent, AlertCastFactory alert) {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.onProgress(torrent, alert);
				}
				break;
			default:
				break;
		}
	}

	public final void playStream(String url) {
		switch (kind) {
			case 0:
				ArrayList<ListenerRelay> listeners0 = (ArrayList<ListenerRelay>) ((k1_2)owner).c;
				for (ListenerRelay l0 : listeners0) {
					l0.playStream(url);
				}
				break;
			default:
				Player.loadingDialog.dismiss();
				ArrayList<StreamLink> playLink = new ArrayList<StreamLink>();
				// The single URL is wrapped as one link labelled Normal with format mp4, whatever
				// the file's real extension is.
				playLink.add(new StreamLink("Normal", "mp4", url, ""));
				((Player)owner).playLinks(playLink);
				break;
		}
	}

}
