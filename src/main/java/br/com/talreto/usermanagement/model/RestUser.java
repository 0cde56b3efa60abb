/*
 * Carries a user's id, email, password, profile and permission group id. The field constraints
 * require email, profile and permission group and cap the lengths of email and password. No
 * constructor enforces these constraints, so the single-field constructors build objects that
 * would fail them. Equality and hashing include the password, while toString leaves it out.
 */
package br.com.talreto.usermanagement.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class RestUser {
	
	@NotNull
	private Integer permissionGroupId;
	
	private Integer id;
	
	@NotNull(message = "user.management.null.email")
	@Size(min = 1, max = 255, message = "user.management.small.email")
	private String email;

	@Size(max = 255, message = "user.management.big.password")
	private String password;

	@NotNull(message = "user.management.null.profile")
	private RestProfile profile;
	
	RestUser() {
	}
	
	/**
	 * Sets only the permission group; email and profile stay null.
	 */
	public RestUser(Integer permissionGroupId) {
		this.permissionGroupId = permissionGroupId;
	}
	
	/**
	 * Sets only the email; the permission group and profile stay null.
	 */
	public RestUser(String email) {
		this.email = email;
	}
	
	public RestUser(Integer id, String email, String password, RestProfile profile, Integer permissionGroupId) {
		this.id = id;
		this.email = email;
		this.password = password;
		this.profile = profile;
		this.permissionGroupId = permissionGroupId;
	}
	
	public Integer getId() {
		return id;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getPassword() {
		return password;
	}
	
	public RestProfile getProfile() {
		return profile;
	}
	
	public Integer getPermissionGroupId() {
		return permissionGroupId;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestUser)) {
			return false;
		}
		RestUser user = (RestUser)o;
		// The password is part of equality, so two objects with the same other fields differ when
		// one has a password and the other has null.
		return Objects.equal(getId(), user.getId())
			&& Objects.equal(getEmail(), user.getEmail())
			&& Objects.equal(getPassword(), user.getPassword())
			&& Objects.equal(getProfile(), user.getProfile()) 
			&& Objects.equal(getPermissionGroupId(), user.getPermissionGroupId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(getId(), getEmail(), getPassword(), getProfile(), getPermissionGroupId());
	}
	
	@Override
	public String toString() {
		// The password is never added and null fields are omitted, so a user built from an email
		// alone prints only the email.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("email", email)
			.add("permissionGroupId", permissionGroupId)
			.add("profile", profile)
			.omitNullValues()
			.toString();
	}
	
}
