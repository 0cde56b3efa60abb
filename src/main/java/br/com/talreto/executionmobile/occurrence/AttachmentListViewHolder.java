/*
 * View holder for one attachment row: ButterKnife fills the image view and the exclude icon from
 * the item layout. AttachmentAdapter then sets the image and the removal click.
 */
package br.com.talreto.executionmobile.occurrence;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class AttachmentListViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.imgView_attachment) ImageView imgViewAttachment;
	 @BindView(R.id.imageView_excludeItem) ImageView imageViewExcludeItem;

	AttachmentListViewHolder( View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
