/*
 * Names the four monitorable subtypes, and each constant casts a generic Monitorable to its own
 * subtype interface.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum StandardMonitorableType {

	TRIP {
		@Override
		public MonitorableTrip getMonitorable(Monitorable monitorable) {
			return (MonitorableTrip) monitorable;
		}
	},
	INVOICE {
		@Override
		public MonitorableInvoice getMonitorable(Monitorable monitorable) {
			return (MonitorableInvoice) monitorable;
		}
	},
	DOCUMENT {
		@Override
		public MonitorableDocument getMonitorable(Monitorable monitorable) {
			return (MonitorableDocument) monitorable;
		}
	},
	LOAD {
		@Override
		public MonitorableLoad getMonitorable(Monitorable monitorable) {
			return (MonitorableLoad) monitorable;
		}
	};

	/**
	 * The cast is unchecked. Passing a Monitorable of another subtype throws ClassCastException
	 * inside the constant's cast, and a mismatched T at the call site fails at the caller's
	 * assignment.
	 */
	public abstract <T extends Monitorable> T getMonitorable(Monitorable m);

	/**
	 * The constant names are already uppercase, so this returns the plain name, for example TRIP.
	 */
	public String getName() {
		return this.name().toUpperCase();
	}
}
