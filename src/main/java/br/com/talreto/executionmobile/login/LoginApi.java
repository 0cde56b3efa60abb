/*
 * Retrofit declarations for authentication endpoints: a form-encoded login that posts username and
 * password with an applicationClient header and returns a LoginDTO, a logout post, and a token
 * check that puts the token in the URL path.
 */
package br.com.talreto.executionmobile.login;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginApi {

    @FormUrlEncoded
    @POST("authentication/login")
    Call<LoginDTO> login(@Field("username") final String username, @Field("password") final String password, @Header("applicationClient") String applicationClient);

    @POST("authentication/logout")
    Call<ResponseBody> logout();

    @GET("authentication/token/validate/{token}")
    Call<ResponseBody> tokenValidate(@Path("token") final String token);
}
