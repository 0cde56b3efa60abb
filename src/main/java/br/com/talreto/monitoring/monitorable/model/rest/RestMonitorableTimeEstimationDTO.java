/*
 * Pairs a monitorable's id and source id with a list of re-estimated transition time entries, as a
 * plain holder with getters only.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionTimeEstimationDTO;

import java.util.List;

public class RestMonitorableTimeEstimationDTO {
	private Integer monitorableId;
	private String monitorableSourceId;
	/**
	 * Protected, so subclasses and classes in the package can replace the list. The getter returns
	 * this reference itself.
	 */
	protected List<RestTransitionTimeEstimationDTO> reestimatedTransitionsDTO;

	public RestMonitorableTimeEstimationDTO() {
		// nothing to do
	}

	public RestMonitorableTimeEstimationDTO(Integer monitorableId, String monitorableSourceId, List<RestTransitionTimeEstimationDTO> reestimatedTransitionsDTO) {
		this.monitorableId = monitorableId;
		this.monitorableSourceId = monitorableSourceId;
		this.reestimatedTransitionsDTO = reestimatedTransitionsDTO;
	}

	public Integer getMonitorableId() {
		return monitorableId;
	}

	public String getMonitorableSourceId() {
		return monitorableSourceId;
	}

	public List<RestTransitionTimeEstimationDTO> getReestimatedTransitionsDTO() {
		return reestimatedTransitionsDTO;
	}
}
