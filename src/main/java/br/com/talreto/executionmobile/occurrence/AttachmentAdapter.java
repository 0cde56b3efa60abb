/*
 * RecyclerView adapter that shows the images picked as occurrence attachments in a horizontal row.
 * It keeps the Uris in its own list, adds to it through addAttachmentUri, and removes an item when
 * the item's exclude icon is clicked. The calling screen reads the same list back through
 * getAttachmentsUri when saving.
 */
package br.com.talreto.executionmobile.occurrence;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.SourceCompatBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentListViewHolder> {

	private final List<Uri> attachmentsUri = new ArrayList<>();

	public void installOnRecyclerView(RecyclerView recyclerView) {
		Context context = recyclerView.getContext();
		recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		recyclerView.setAdapter(this);
	}

	@Override
	public AttachmentListViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
		return  new AttachmentListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachments, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull AttachmentListViewHolder holder, int position) {
		Uri uri = attachmentsUri.get(position);
		SourceCompatBindingAdapter.showImageInUri(holder.imgViewAttachment, uri);
		// The listener captures the bound position. notifyItemRangeChanged makes the remaining
		// holders rebind, which updates their captured positions to match the shortened list.
		holder.imageViewExcludeItem.setOnClickListener(v -> {
			attachmentsUri.remove(position);
			notifyItemRemoved(position);
			notifyItemRangeChanged(position, attachmentsUri.size());
		});
	}

	@Override
	public int getItemCount() {
		return attachmentsUri.size();
	}

	/**
	 * Returns the adapter's own list rather than a copy, so outside changes skip the notify calls.
	 */
	public List<Uri> getAttachmentsUri() {
		return attachmentsUri;
	}

	public void addAttachmentUri(Uri imageUri) {
		// A null Uri is logged with a stack trace and ignored, leaving the list unchanged.
		if(imageUri == null) {
			Timber.w(new RuntimeException("Trying to add null image to attachments"));
			return;
		}
		attachmentsUri.add(imageUri);
		// After the add, the new item is the last one; with two items already present, the size
		// becomes 3 and position 2 is announced.
		notifyItemInserted(getItemCount() - 1);
	}

	public void clearUris() {
		this.attachmentsUri.clear();
		notifyDataSetChanged();
	}
}
