/*
 * Completion states; only CREATED and IN_EXECUTION override isTerminated to return false, so
 * FINISHED and CANCELLED report terminated.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum CompletionStatus {
	CREATED {
		@Override
		public boolean isTerminated() {
			return false;
		}
	},
	IN_EXECUTION {
		@Override
		public boolean isTerminated() {
			return false;
		}
	},
	FINISHED,
	CANCELLED;

	/**
	 * Default for constants without a body, so any constant added later counts as terminated
	 * unless it overrides this.
	 */
	public boolean isTerminated() {
		return true;
	}
}
