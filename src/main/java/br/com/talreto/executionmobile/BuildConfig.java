package br.com.talreto.executionmobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.talreto.executionmobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1985;
  public static final String VERSION_NAME = "2.1.227";
  public static final String GIT_URL = "http://git.example:8080/git/git/team/cpl-mobile.git";
  public static final String GIT_BRANCH = "master";
  public static final String GIT_COMMIT = "c235b5a7b999b0e8ad86068f5c1777a02bfa5885";
  public static final String BUILD_NUMBER = "42";
  public static final String BUILD_URL = "http://ci.example:8080/jenkins/job/cpl-mobile/job/master/42/";
  public static final String JOB_NAME = "cpl-mobile/master";
}
