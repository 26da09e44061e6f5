/*
 * Connects Android layout resource ids and root-view tags to the binding classes made for each
 * layout. getDataBinder turns a layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string back to a layout id, and convertBrIdToString maps BR ids to property names.
 * collectDependencies adds the base adapters mapper from the data binding library, so lookups can
 * reach it too.
 */
package ixlatix.inf.sedudooldmapps;

import ixlatix.inf.sedudooldmapps.databinding.ActivityAktivasiBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivityCariPendBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivityDaftarBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivityDetailLayananBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivityLayananBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivitySuratBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.ActivitySyaratAwalBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.DialogUlangBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.FragmentHomeBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.RowLayananBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.RowPendudukBindingImpl;
import ixlatix.inf.sedudooldmapps.databinding.RowSyaratListBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 12, and 0 is left unused on purpose. SparseIntArray.get
   * returns 0 for a missing key, so the "> 0" checks in both getDataBinder methods can tell a
   * known layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYAKTIVASI = 1;

  private static final int LAYOUT_ACTIVITYCARIPEND = 2;

  private static final int LAYOUT_ACTIVITYDAFTAR = 3;

  private static final int LAYOUT_ACTIVITYDETAILLAYANAN = 4;

  private static final int LAYOUT_ACTIVITYLAYANAN = 5;

  private static final int LAYOUT_ACTIVITYSURAT = 6;

  private static final int LAYOUT_ACTIVITYSYARATAWAL = 7;

  private static final int LAYOUT_DIALOGULANG = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_ROWLAYANAN = 10;

  private static final int LAYOUT_ROWPENDUDUK = 11;

  private static final int LAYOUT_ROWSYARATLIST = 12;

  /**
   * Keyed by R.layout id, with the local constant as the value. The capacity of 12 matches the
   * twelve puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aktivasi, LAYOUT_ACTIVITYAKTIVASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_pend, LAYOUT_ACTIVITYCARIPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daftar, LAYOUT_ACTIVITYDAFTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_layanan, LAYOUT_ACTIVITYDETAILLAYANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layanan, LAYOUT_ACTIVITYLAYANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surat, LAYOUT_ACTIVITYSURAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syarat_awal, LAYOUT_ACTIVITYSYARATAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ulang, LAYOUT_DIALOGULANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layanan, LAYOUT_ROWLAYANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_penduduk, LAYOUT_ROWPENDUDUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_syarat_list, LAYOUT_ROWSYARATLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get returns 0, so the branch is skipped and the
    // method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known. For a known layout, a view with a null
      // tag throws at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAKTIVASI: {
          // The tag must equal this exact string. For example, a view tagged
          // "layout/activity_aktivasi_0" gets an ActivityAktivasiBindingImpl. Any other non-null
          // tag falls through to the IllegalArgumentException, which includes the tag it received.
          // Every case below follows the same pattern.
          if ("layout/activity_aktivasi_0".equals(tag)) {
            return new ActivityAktivasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aktivasi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIPEND: {
          if ("layout/activity_cari_pend_0".equals(tag)) {
            return new ActivityCariPendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_pend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAFTAR: {
          if ("layout/activity_daftar_0".equals(tag)) {
            return new ActivityDaftarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daftar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILLAYANAN: {
          if ("layout/activity_detail_layanan_0".equals(tag)) {
            return new ActivityDetailLayananBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_layanan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYANAN: {
          if ("layout/activity_layanan_0".equals(tag)) {
            return new ActivityLayananBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layanan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURAT: {
          if ("layout/activity_surat_0".equals(tag)) {
            return new ActivitySuratBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYARATAWAL: {
          if ("layout/activity_syarat_awal_0".equals(tag)) {
            return new ActivitySyaratAwalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_syarat_awal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGULANG: {
          if ("layout/dialog_ulang_0".equals(tag)) {
            return new DialogUlangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ulang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYANAN: {
          if ("layout/row_layanan_0".equals(tag)) {
            return new RowLayananBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layanan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPENDUDUK: {
          if ("layout/row_penduduk_0".equals(tag)) {
            return new RowPendudukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_penduduk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSYARATLIST: {
          if ("layout/row_syarat_list_0".equals(tag)) {
            return new RowSyaratListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_syarat_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each known layout
    // either returns a binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases, so a known layout id whose first view has a tag still ends at
    // the null return. The only other outcome is the exception for a null tag on views[0].
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. This matches the "no layout" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer into the int return type would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, an id of 4 gives "item". Ids outside 0 to 10 are not in the SparseArray, so get
    // returns null and the method returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. The JVM runs its static block only on first use, when
   * convertBrIdToString reads sKeys. Its eleven entries mirror the constants in BR, one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alamatLengkap");
      sKeys.put(2, "diproses");
      sKeys.put(3, "ditolak");
      sKeys.put(4, "item");
      sKeys.put(5, "menunggu");
      sKeys.put(6, "pend");
      sKeys.put(7, "selesai");
      sKeys.put(8, "tanggalPermohonan");
      sKeys.put(9, "tempatTglLahir");
      sKeys.put(10, "ttl");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, and the values are R.layout ids.
   * So getLayoutId("layout/row_penduduk_0") returns R.layout.row_penduduk, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the local constant 11.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_aktivasi_0", R.layout.activity_aktivasi);
      sKeys.put("layout/activity_cari_pend_0", R.layout.activity_cari_pend);
      sKeys.put("layout/activity_daftar_0", R.layout.activity_daftar);
      sKeys.put("layout/activity_detail_layanan_0", R.layout.activity_detail_layanan);
      sKeys.put("layout/activity_layanan_0", R.layout.activity_layanan);
      sKeys.put("layout/activity_surat_0", R.layout.activity_surat);
      sKeys.put("layout/activity_syarat_awal_0", R.layout.activity_syarat_awal);
      sKeys.put("layout/dialog_ulang_0", R.layout.dialog_ulang);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/row_layanan_0", R.layout.row_layanan);
      sKeys.put("layout/row_penduduk_0", R.layout.row_penduduk);
      sKeys.put("layout/row_syarat_list_0", R.layout.row_syarat_list);
    }
  }
}
