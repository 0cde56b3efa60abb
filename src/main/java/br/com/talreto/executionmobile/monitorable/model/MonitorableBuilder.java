/*
 * Assembles a Monitorable step by step. It starts from a required id, code and type, with defaults
 * of IN_TIME lateness, IN_EXECUTION completion, no parent and root false. Each setter returns the
 * builder for chaining. No checks run until build, where the Monitorable constructor throws if
 * code, type or either status is null.
 */
package br.com.talreto.executionmobile.monitorable.model;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

public class MonitorableBuilder {

	private final int id;
	private final String code;
	private final StandardMonitorableType type;
	private LateStatus lateStatus = LateStatus.IN_TIME;
	private CompletionStatus completionStatus = CompletionStatus.IN_EXECUTION;

	private Integer parentId;
	private boolean root;

	public MonitorableBuilder(int id, String code, StandardMonitorableType type) {
		this.id = id;
		this.code = code;
		this.type = type;
	}

	public MonitorableBuilder setCompletionStatus(CompletionStatus completionStatus) {
		this.completionStatus = completionStatus;
		return this;
	}

	public MonitorableBuilder setLateStatus(LateStatus lateStatus) {
		this.lateStatus = lateStatus;
		return this;
	}

	public MonitorableBuilder setParentId(Integer parentId) {
		this.parentId = parentId;
		return this;
	}

	public MonitorableBuilder isRoot(boolean root) {
		this.root = root;
		return this;
	}

	/**
	 * Each call creates a new Monitorable from the current fields, so one builder can produce
	 * several instances. The int id is boxed and can never be null.
	 */
	public Monitorable build() {
		return new Monitorable(id, code, type, lateStatus, completionStatus, parentId, root);
	}
}
