/*
 * Answers a dialog button click with one of three actions, picked by the mode given at
 * construction. In mode 0, owner is a Player. A movie reloads its current source with the data
 * string as the second argument to loadSource. A web series is reloaded from the source type and
 * URL stored in its ResumeContent row, and the stored name then goes into the arg TextView. Mode 1
 * downloads the clicked list entry, and any other mode passes its three objects to
 * PlayerSettings.applyChoice. The types held by owner, data and arg depend on the mode, so each
 * cast below holds only if the creator matched them to it.
 */
package app.ui2;

import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Log;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import app.list.ContentAdapter2;
import app.model.DownloadInfo;
import app.options.OptionSet;
import dao.RemoteSyncClient;
import app.settings.PlayerSettings;
import app.ui4.DownloadManager;
import com.lanrino.online.Player;
import com.lanrino.online.db.resume_content.ResumeContentDatabase_Impl;

import java.util.ArrayList;

public final class ClickHandler
  implements DialogInterface.OnClickListener
{
  /**
   * Selects the branch of onClick: 0 and 1 have their own cases and every other value goes to the
   * settings branch.
   */
  public final int mode;
  public final Object owner;
  public final Object data;
  public final Object arg;

  /**
   * Takes the objects in the order owner, data, arg; their runtime types must match what the
   * chosen mode casts them to.
   */
  public ClickHandler(Object paramObject1, Object paramObject2, Object paramObject3, int mode)
  {
    this.mode=mode;
    this.owner = paramObject1;
    this.data = paramObject2;
    this.arg = paramObject3;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {

    switch (mode){
      case 0:
        Player localObject = (Player)owner;
        // Only "Movie" and "WebSeries" content act; any other content type makes the click do
        // nothing.
        if (localObject.contentType.equals("Movie"))
        {
          paramDialogInterface.dismiss();
          // The stored position is set on the player before loadSource runs, so it is in place
          // when loading starts.
          localObject.resumePosition = localObject.resumeDatabase.resumeContentDao().getPosition(localObject.contentId);
          String str1 = localObject.sourceType;
          String srcLink = localObject.sourceLink;
          String linkType = localObject.linkType;
          localObject.loadSource(str1, (String)data, srcLink, linkType);
          break;
        }
        if (!localObject.contentType.equals("WebSeries")) break;
        localObject.resumePosition = localObject.resumeDatabase.resumeContentDao().getPosition(localObject.contentId);
        // web series resume from the source type, url and name stored for this content
        RemoteSyncClient localRemoteSyncClient = localObject.resumeDatabase.resumeContentDao();
        int idContent = localObject.contentId;
        String title = null;
        // Each of the three lookups below runs a one-parameter query for contentId on the calling
        // thread, reads column 0 of the first row, and yields null when there is no row or the
        // value is SQL NULL.
        androidx.room.r_2 localQuery = androidx.room.r_2.t( 1, "SELECT source_type FROM ResumeContent WHERE content_id = ?");
        localQuery.M( 1, idContent);
        RoomDatabase localDatabase = (ResumeContentDatabase_Impl)localRemoteSyncClient.database;
        // Room's check that this blocking query is not being run inside a suspending transaction.
        localDatabase.assertNotSuspendingTransaction();
        Cursor localCursor = localDatabase.query(localQuery, null);
        String srcType;
        try
        {
          srcType = localCursor.moveToFirst() && !localCursor.isNull(0) ? localCursor.getString(0) : null;
        }
        finally
        {
          // The cleanup sits in finally so it happens even if reading the row throws.
          localCursor.close();
          localQuery.x();
        }
        localRemoteSyncClient = localObject.resumeDatabase.resumeContentDao();
        idContent = localObject.contentId;
        localQuery = androidx.room.r_2.t( 1, "SELECT source_url FROM ResumeContent WHERE content_id = ?");
        localQuery.M( 1, idContent);
        localDatabase = (ResumeContentDatabase_Impl)localRemoteSyncClient.database;
        localDatabase.assertNotSuspendingTransaction();
        localCursor = localDatabase.query(localQuery, null);
        String vodLink;
        try
        {
          vodLink = localCursor.moveToFirst() && !localCursor.isNull(0) ? localCursor.getString(0) : null;
        }
        finally
        {
          localCursor.close();
          localQuery.x();
        }
        // Both lookups must finish before this call; a null stored type or URL is passed through
        // as null, and the last two arguments are empty strings rather than the player's own link
        // fields.
        localObject.loadSource(srcType, vodLink, "", "");
        localRemoteSyncClient = localObject.resumeDatabase.resumeContentDao();
        idContent = localObject.contentId;
        localQuery = androidx.room.r_2.t(1, "SELECT name FROM ResumeContent WHERE content_id = ?");
        localQuery.M( 1, idContent);
        localDatabase = (ResumeContentDatabase_Impl)localRemoteSyncClient.database;
        localDatabase.assertNotSuspendingTransaction();
        localCursor = localDatabase.query(localQuery, null);
        String name;
        try
        {
          // A missing name falls back to title, which is null here, so setText then receives null.
          name = localCursor.moveToFirst() && !localCursor.isNull(0) ? localCursor.getString(0) : title;
        }
        finally
        {
          localCursor.close();
          localQuery.x();
        }
        ((TextView)arg).setText(name);
        return;
      case 1:
        // In mode 1, owner is the adapter, arg is the DownloadInfo list and data is a name prefix.
        // paramInt is the clicked index and must lie within the list.
        ContentAdapter2 adapter = (ContentAdapter2)owner;
        ArrayList<DownloadInfo> arrayList = (ArrayList)arg;
        String linkname = ((DownloadInfo) arrayList.get(paramInt)).name;
        String subtitle = ((DownloadInfo) arrayList.get(paramInt)).url;
        String surl = ((DownloadInfo) arrayList.get(paramInt)).quality;
        String supTitle = ((DownloadInfo) arrayList.get(paramInt)).size;
        ((DownloadInfo) arrayList.get(paramInt)).getClass();
        Log.d("test",  linkname + " : " + subtitle + " : " + surl + " : " + supTitle + " : " );

        // The download name joins the data prefix and the entry name with a hyphen, e.g. prefix
        // "Show" and name "Ep 2" give "Show-Ep 2"; url, quality and size are passed through
        // unchanged.
        String finalold = ((String)data) + "-" + ((DownloadInfo) arrayList.get(paramInt)).name;
        String slink = ((DownloadInfo) arrayList.get(paramInt)).url;
        String ositle = ((DownloadInfo) arrayList.get(paramInt)).quality;
        String inal = ((DownloadInfo) arrayList.get(paramInt)).size;
        ((DownloadInfo) arrayList.get(paramInt)).getClass();
        // The adapter supplies the context and its own title as the first two arguments.
        DownloadManager.download(adapter.context, adapter.title, finalold, slink, ositle, inal);

        return;

      default:
        // In this branch owner must be an OptionSet, data a PlayerSettings, and arg the object
        // cast on the next line.
        PlayerSettings settings = (PlayerSettings) data;
        com.google.android.exoplayer2.v_2 media = (com.google.android.exoplayer2.v_2) arg;
        PlayerSettings.applyChoice((OptionSet) owner, settings, media);
        break;

    }

  }

  /**
   * Fixed mode 1 form that takes the adapter, the DownloadInfo list and the name prefix with their
   * expected types, so no mode number is passed.
   */
  public ClickHandler(ContentAdapter2 paramAdapter, ArrayList paramList, String paramString)
  {
    this.mode=1;
    this.owner = paramAdapter;
    this.arg = paramList;
    this.data = paramString;
  }
}
