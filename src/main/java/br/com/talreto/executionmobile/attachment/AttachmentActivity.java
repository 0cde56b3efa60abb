/*
 * Screen that shows the attachments of one comment. Callers build the launch intent with
 * showAttachmentsOfComment. onCreate inflates the layout, sets up the toolbar with an up arrow,
 * and then puts an AttachmentFragment, built from the comment id, server id and event type in the
 * extras, into the fragment container.
 */
package br.com.talreto.executionmobile.attachment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.event.EventType;

public class AttachmentActivity extends AppCompatActivity {

    public static final String INTENT_COMMENT_ID = "INTENT_COMMENT_ID";
    public static final String INTENT_COMMENT_SERVER_ID = "INTENT_COMMENT_SERVER_ID";
    public static final String INTENT_COMMENT_EVENT_TYPE = "INTENT_COMMENT_EVENT_TYPE";

    /**
     * The server id may be null, so it is stored as a Serializable Integer extra, which is why it
     * is read back with get and a cast instead of getInt.
     */
    public static Intent showAttachmentsOfComment(Context context, EventType entityType, int commentId, Integer commentServerId) {
        return new Intent(context, AttachmentActivity.class)
                .putExtra(INTENT_COMMENT_ID, commentId)
                .putExtra(INTENT_COMMENT_SERVER_ID, commentServerId)
                .putExtra(INTENT_COMMENT_EVENT_TYPE, entityType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment);
        configureToolbar();
        loadAttachmentsFragment();
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation does the same as the back button instead of opening a parent screen.
        onBackPressed();
        return true;
    }

    private void loadAttachmentsFragment() {
        Bundle extras = getIntent().getExtras();
        // Without extras or a comment id, no fragment is added and the screen stays empty.
        if (extras != null && extras.containsKey(INTENT_COMMENT_ID)) {
            int commentId = extras.getInt(INTENT_COMMENT_ID);
            Integer commentServerId = (Integer) extras.get(INTENT_COMMENT_SERVER_ID);
            EventType commentEventType = (EventType) extras.getSerializable(INTENT_COMMENT_EVENT_TYPE);
            // replace runs on every onCreate, including after recreation, so any fragment already
            // in the container is swapped for a new one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, AttachmentFragment.createForComment(commentEventType, commentId, commentServerId))
                    .commit();
        }
    }

}
