/*
 * Read-only contract for an event tied to a signal id, with a description and a comment.
 */
package br.com.talreto.tracking.model.api;

public interface Event {

	public Long getSignalId();

	public String getDescription();
   
   public String getComment();
}
