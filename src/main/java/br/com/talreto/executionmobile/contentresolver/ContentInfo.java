/*
 * Immutable value holding a content item's display name and size in bytes. Equality and hashing
 * use both fields.
 */
package br.com.talreto.executionmobile.contentresolver;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class ContentInfo {
	private final String displayName;
	private final long size;

	public ContentInfo(String displayName, long size) {
		// A null name fails here with NullPointerException, so callers building this from query
		// results must supply a name.
		this.displayName = Preconditions.checkNotNull(displayName, "displayName is null");
		this.size = size;
	}

	public String getDisplayName() {
		return displayName;
	}

	public long getSize() {
		return size;
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ContentInfo)) return false;
		ContentInfo that = (ContentInfo) o;
		return size == that.size &&
				Objects.equal(displayName, that.displayName);
	}

	@Override public int hashCode() {
		return Objects.hashCode(displayName, size);
	}

	/**
	 * displayName is never null, so omitNullValues drops nothing here. The output looks like
	 * ContentInfo{displayName=a.pdf, size=1024}.
	 */
	@Override public String toString() {
		return MoreObjects.toStringHelper(this)
				.omitNullValues()
				.add("displayName", displayName)
				.add("size", size)
				.toString();
	}
}
