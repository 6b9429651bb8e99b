/*
 * Handles a content-details response for the Player. The JSON text is parsed with Gson and its
 * name is shown in nameView. A ResumeContent row for player.contentId is then created or updated,
 * and a view is recorded through AppUtils.recordView. Both paths set player.resumeDatabase and
 * player.resumeId as side effects, so code reading resumeId later relies on this callback having
 * run. The response must carry the keys name, release_date, type and id, plus poster when a row is
 * inserted, because each is read with get(...).getAs... and an absent key yields null.
 */
package app.ui2;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.request.ResponseListener;
import dao.RemoteSyncClient;
import app.resume.ResumeContent;
import app.ui4.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrino.online.Player;
import com.lanrino.online.db.resume_content.ResumeContentDatabase;

public final class ContentDetailsCallback
  implements ResponseListener
{
  public final int mode;
  public final Player player;
  public final TextView nameView;
  /**
   * Stored as the row's source on insert and passed to update when the row already exists.
   */
  public final String source;
  /**
   * Read only on insert, for its Content_Type extra; getExtras() must then be non-null.
   */
  public final Intent intent;

  public ContentDetailsCallback(Player paramPlayer, TextView paramTextView, String paramString, Intent paramIntent,int mode)
  {
    this.mode=mode;
    this.player = paramPlayer;
    this.nameView = paramTextView;
    this.source = paramString;
    this.intent = paramIntent;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    // Mode 0 (a movie) records views with kind 1, any other mode (a web series) kind 2; both
    // rewrite the stored type and source on an existing row.
    switch (mode){
      case 0:
        String str = (String)paramObject;
        player.getClass();
        paramObject = new Gson().fromJson(str, JsonObject.class);
        nameView.setText(((JsonObject)paramObject).get("name").getAsString());
        String releasedate = "";
        // An empty release date stays as the empty string the variable starts with.
        if (!(((JsonObject)paramObject).get("release_date").getAsString().equals("")))
        {
          releasedate = ((JsonObject)paramObject).get("release_date").getAsString();
        }
        int type = ((JsonObject)paramObject).get("type").getAsInt();
        // The database is fetched and stored on the player before any DAO call, so
        // player.resumeDatabase is set for the rest of this method and for later callers.
        player.resumeDatabase = ResumeContentDatabase.getInstance(player.getApplicationContext());
        // A getRowId result of 0 is taken to mean that no row exists yet for this content id.
        int rowcount = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
        // a new entry is stored on first play, otherwise the stored source is updated
        if (rowcount == 0)
        {
          RemoteSyncClient localResumeContent = player.resumeDatabase.resumeContentDao();
          int idOfCategory = player.contentId;
          String str1 = player.sourceType;
          String str2 = this.source;
          String posterurl = ((JsonObject)paramObject).get("poster").getAsString();
          String episodename = ((JsonObject)paramObject).get("name").getAsString();
          String extras = this.intent.getExtras().getString("Content_Type");

          // The new row starts with both long fields at 0 and takes the release date, the
          // Content_Type extra and the numeric type from the response.
          localResumeContent.insert(new ResumeContent(0, idOfCategory, str1, str2, posterurl, episodename, releasedate, 0L,0L, extras, type));
          // The id is read back after the insert so that player.resumeId points at the row just
          // written.
          player.resumeId = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
        }
        else
        {

          player.resumeId = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
          // Name, poster and release date keep the values stored when the row was first inserted.
          player.resumeDatabase.resumeContentDao().update( type, player.resumeId, player.sourceType, this.source);
        }
        Player activity = player.playerActivity;
        // When userData is set, the view is recorded under userId; otherwise the device's
        // Settings.Secure ANDROID_ID is used. The return stops the second call from also running.
        if (player.userData != null) {
          AppUtils.recordView(activity, String.valueOf(player.userId), ((JsonObject)paramObject).get("id").getAsInt(), 1, ViewRecordCallback.INSTANCE);
          return;
        }
        AppUtils.recordView(activity, Settings.Secure.getString(player.getContentResolver(), "android_id"), ((JsonObject)paramObject).get("id").getAsInt(), 1, ViewRecordCallback.INSTANCE);
        break;
      default:
        // Same steps as mode 0. str and the other locals reuse the declarations from case 0, which
        // Java allows because all cases of a switch share one scope.
        str = (String)paramObject;
        player.getClass();
        paramObject = new Gson().fromJson(str, JsonObject.class);
        nameView.setText(((JsonObject)paramObject).get("name").getAsString());
        releasedate = "";
        if (!(((JsonObject)paramObject).get("release_date").getAsString().equals("")))
        {
          releasedate = ((JsonObject)paramObject).get("release_date").getAsString();
        }
        type = ((JsonObject)paramObject).get("type").getAsInt();
        player.resumeDatabase = ResumeContentDatabase.getInstance(player.getApplicationContext());
        rowcount = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
        if (rowcount == 0)
        {
          RemoteSyncClient localResumeContent = player.resumeDatabase.resumeContentDao();
          int idOfCategory = player.contentId;
          String str1 = player.sourceType;
          String str2 = this.source;
          String posterurl = ((JsonObject)paramObject).get("poster").getAsString();
          String episodename = ((JsonObject)paramObject).get("name").getAsString();
          String extras = this.intent.getExtras().getString("Content_Type");

          localResumeContent.insert(new ResumeContent(0, idOfCategory, str1, str2, posterurl, episodename, releasedate, 0L,0L, extras, type));
          player.resumeId = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
        }
        else
        {
          player.resumeId = player.resumeDatabase.resumeContentDao().getRowId(player.contentId);
          // the series' row follows the episode being played
          player.resumeDatabase.resumeContentDao().update( type, player.resumeId, player.sourceType, this.source);
        }
        // activity is reassigned rather than redeclared, for the same shared-scope reason.
        activity = player.playerActivity;
        if (player.userData != null) {
          AppUtils.recordView(activity, String.valueOf(player.userId), ((JsonObject)paramObject).get("id").getAsInt(), 2, ViewRecordCallback.INSTANCE);
          return;
        }
        AppUtils.recordView(activity, Settings.Secure.getString(player.getContentResolver(), "android_id"), ((JsonObject)paramObject).get("id").getAsInt(), 2, ViewRecordCallback.INSTANCE);
        break;
    }

  }

}
