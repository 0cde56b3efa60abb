/*
 * Holds one monitorable as a value object. The constructor uses Guava checkNotNull, which throws
 * NullPointerException with the given message when id, code, type, lateStatus or completionStatus
 * is null. parentId may be null. Only completionStatus can change after construction. equals,
 * hashCode and toString all read the same seven fields.
 */
package br.com.talreto.executionmobile.monitorable.model;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class Monitorable {

	private final Integer id;
	private final String code;
	private final StandardMonitorableType type;
	private final LateStatus lateStatus;
	/**
	 * Not final, unlike the other fields, because setCompletionStatus replaces it.
	 */
	private CompletionStatus completionStatus;
	private final Integer parentId;
	private final boolean root;

	public Monitorable(final Integer id, final String code, final StandardMonitorableType type, final LateStatus lateStatus, final CompletionStatus completionStatus, final Integer parentId, final boolean root) {
		this.id = Preconditions.checkNotNull(id, "id is null");
		this.code = Preconditions.checkNotNull(code, "code is null");
		this.type = Preconditions.checkNotNull(type, "type is null");
		this.lateStatus = Preconditions.checkNotNull(lateStatus, "lateStatus is null");
        this.completionStatus = Preconditions.checkNotNull(completionStatus, "completionStatus is null");
		this.parentId = parentId;
		this.root = root;
	}

	public Integer getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public StandardMonitorableType getType() {
		return type;
	}

	public LateStatus getLateStatus() {
		return lateStatus;
	}

	public CompletionStatus getCompletionStatus() {
		return completionStatus;
	}

	public Integer getParentId() {
		return parentId;
	}

	public boolean isRoot() {
		return root;
	}

    /**
     * Because completionStatus takes part in equals and hashCode, calling this on an instance
     * already held in a hash-based set or map changes its hash. It will then no longer be found
     * under its old hash.
     */
    public void setCompletionStatus(CompletionStatus completionStatus) {
        this.completionStatus = completionStatus;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		Monitorable other = (Monitorable) obj;
		// Enum fields are compared with ==; root is boxed by Objects.equal, so this still amounts
		// to a plain boolean comparison.
		return Objects.equal(id, other.id) &&
        Objects.equal(code, other.code) &&
        type == other.type &&
        lateStatus == other.lateStatus &&
        completionStatus == other.completionStatus &&
        Objects.equal(parentId, other.parentId) &&
        Objects.equal(root, other.root);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id, code, type, lateStatus, completionStatus, parentId, root);
	}

	@Override
	public String toString() {
		// omitNullValues drops parentId from the text when it is null. The other fields are
		// non-null from the constructor, unless setCompletionStatus was given null.
		return MoreObjects.toStringHelper(this).omitNullValues()
				.add("id", id)
				.add("code", code)
				.add("type", type)
				.add("lateStatus", lateStatus)
				.add("completionStatus", completionStatus)
				.add("parentId", parentId)
				.add("root", root)
				.toString();
	}
}
