/*
 * Immutable wrapper around one external URI, with a Guava-built string form.
 */
package br.com.talreto.tracking.mobile.model.rest;

import com.google.common.base.MoreObjects;

import java.net.URI;

public class RestConfigurationUri {

	/**
	 * Assigned once in the constructor; null is accepted because nothing checks it.
	 */
	private final URI externalUri;

	public RestConfigurationUri(URI externalUri) {
		this.externalUri = externalUri;
	}

	public URI getExternalUri() {
		return externalUri;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("externalUri", this.externalUri)
			.toString();
	}
}
