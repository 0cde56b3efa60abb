/*
 * Declares the user operations a client offers: create, delete, fetch by id or email, list all
 * users, check that an email exists and change a password.
 */
package br.com.talreto.usermanagement.client;

import br.com.talreto.usermanagement.model.RestUser;

import java.util.List;

public interface UserClient {
	
	public Integer create(RestUser user);
	public Integer changePassword(String email, String oldPasswordBase64);
	public void delete(Integer id);
	public RestUser getCopy(Integer id);
	public RestUser getById(Integer id);
	public RestUser getByEmail(String email);
	public List<RestUser> findAllUsers();
	public boolean existByEmail(String email);
	public String getEmailById(Integer id);
	
}
