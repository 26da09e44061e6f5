/*
 * Gives each bindable property name a fixed integer id from 0 to 10. The mapper's InnerBrLookup
 * maps these same ids back to the names.
 */
package ixlatix.inf.sedudooldmapps;

public class BR {
  public static final int _all = 0;

  public static final int alamatLengkap = 1;

  public static final int diproses = 2;

  public static final int ditolak = 3;

  public static final int item = 4;

  public static final int menunggu = 5;

  public static final int pend = 6;

  public static final int selesai = 7;

  public static final int tanggalPermohonan = 8;

  public static final int tempatTglLahir = 9;

  public static final int ttl = 10;
}
