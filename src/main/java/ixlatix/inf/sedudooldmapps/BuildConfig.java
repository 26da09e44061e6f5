package ixlatix.inf.sedudooldmapps;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "ixlatix.inf.sedudooldmapps";
}
