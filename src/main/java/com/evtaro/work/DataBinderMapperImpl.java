/*
 * Maps layout resource ids to binding objects for this module's 33 layouts, and maps the reverse
 * direction as well. A binding request first turns the resource id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and builds the matching binding
 * only if the tag equals the expected string. getLayoutId reverses the path, from tag string to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and collectDependencies lists the mappers of the modules this one builds on. All
 * tables are static and filled once, during class initialization, before any of them is read.
 */
package com.evtaro.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.databinding.WorkActCodeArticleBindingImpl;
import com.evtaro.work.databinding.WorkActCodeArticleSortBindingImpl;
import com.evtaro.work.databinding.WorkActCodeCreateBindingImpl;
import com.evtaro.work.databinding.WorkActCodeEditBindingImpl;
import com.evtaro.work.databinding.WorkActCodeFilesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeImagesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeTextBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVcardBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVideosBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoiceBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoicesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeWsBindingImpl;
import com.evtaro.work.databinding.WorkActScanCodeBindingImpl;
import com.evtaro.work.databinding.WorkActToolColorBindingImpl;
import com.evtaro.work.databinding.WorkActToolEncrypBindingImpl;
import com.evtaro.work.databinding.WorkActToolTextBindingImpl;
import com.evtaro.work.databinding.WorkBannerBindingImpl;
import com.evtaro.work.databinding.WorkBannerItemBindingImpl;
import com.evtaro.work.databinding.WorkFragMakeBindingImpl;
import com.evtaro.work.databinding.WorkFragRecordBindingImpl;
import com.evtaro.work.databinding.WorkGridMakeBindingImpl;
import com.evtaro.work.databinding.WorkGridRecordBindingImpl;
import com.evtaro.work.databinding.WorkIncludeCodeBaseBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolBottomBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolFilesBindingImpl;
import com.evtaro.work.databinding.WorkItemEditBindingImpl;
import com.evtaro.work.databinding.WorkItemSelectColorBindingImpl;
import com.evtaro.work.databinding.WorkItemStyleBindingImpl;
import com.evtaro.work.databinding.WorkItemToolBindingImpl;
import com.evtaro.work.databinding.WorkLinerFileBindingImpl;
import com.evtaro.work.databinding.WorkLinerImageBindingImpl;
import com.evtaro.work.databinding.WorkLinerVideoBindingImpl;
import com.evtaro.work.databinding.WorkLinerVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 33, one per layout, and 0 is never used. That matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 can safely mean "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_WORKACTCODEARTICLE = 1;

  private static final int LAYOUT_WORKACTCODEARTICLESORT = 2;

  private static final int LAYOUT_WORKACTCODECREATE = 3;

  private static final int LAYOUT_WORKACTCODEEDIT = 4;

  private static final int LAYOUT_WORKACTCODEFILES = 5;

  private static final int LAYOUT_WORKACTCODEIMAGES = 6;

  private static final int LAYOUT_WORKACTCODETEXT = 7;

  private static final int LAYOUT_WORKACTCODEVCARD = 8;

  private static final int LAYOUT_WORKACTCODEVIDEOS = 9;

  private static final int LAYOUT_WORKACTCODEVOICE = 10;

  private static final int LAYOUT_WORKACTCODEVOICES = 11;

  private static final int LAYOUT_WORKACTCODEWS = 12;

  private static final int LAYOUT_WORKACTSCANCODE = 13;

  private static final int LAYOUT_WORKACTTOOLCOLOR = 14;

  private static final int LAYOUT_WORKACTTOOLENCRYP = 15;

  private static final int LAYOUT_WORKACTTOOLTEXT = 16;

  private static final int LAYOUT_WORKBANNER = 17;

  private static final int LAYOUT_WORKBANNERITEM = 18;

  private static final int LAYOUT_WORKFRAGMAKE = 19;

  private static final int LAYOUT_WORKFRAGRECORD = 20;

  private static final int LAYOUT_WORKGRIDMAKE = 21;

  private static final int LAYOUT_WORKGRIDRECORD = 22;

  private static final int LAYOUT_WORKINCLUDECODEBASE = 23;

  private static final int LAYOUT_WORKINCLUDETOOLBOTTOM = 24;

  private static final int LAYOUT_WORKINCLUDETOOLFILES = 25;

  private static final int LAYOUT_WORKITEMEDIT = 26;

  private static final int LAYOUT_WORKITEMSELECTCOLOR = 27;

  private static final int LAYOUT_WORKITEMSTYLE = 28;

  private static final int LAYOUT_WORKITEMTOOL = 29;

  private static final int LAYOUT_WORKLINERFILE = 30;

  private static final int LAYOUT_WORKLINERIMAGE = 31;

  private static final int LAYOUT_WORKLINERVIDEO = 32;

  private static final int LAYOUT_WORKLINERVOICE = 33;

  /**
   * Keyed by R.layout resource id, with the dense local id as the value. The initial capacity of
   * 33 matches the 33 entries put below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each resource id is paired with exactly one local constant. A layout added to the switch in
    // getDataBinder but not here would never be reached, because its lookup would yield 0 and the
    // method would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article, LAYOUT_WORKACTCODEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article_sort, LAYOUT_WORKACTCODEARTICLESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_create, LAYOUT_WORKACTCODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_edit, LAYOUT_WORKACTCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_files, LAYOUT_WORKACTCODEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_images, LAYOUT_WORKACTCODEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_text, LAYOUT_WORKACTCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_vcard, LAYOUT_WORKACTCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_videos, LAYOUT_WORKACTCODEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voice, LAYOUT_WORKACTCODEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voices, LAYOUT_WORKACTCODEVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_ws, LAYOUT_WORKACTCODEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_scan_code, LAYOUT_WORKACTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_color, LAYOUT_WORKACTTOOLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_encryp, LAYOUT_WORKACTTOOLENCRYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_text, LAYOUT_WORKACTTOOLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner, LAYOUT_WORKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner_item, LAYOUT_WORKBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_make, LAYOUT_WORKFRAGMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_record, LAYOUT_WORKFRAGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_make, LAYOUT_WORKGRIDMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_record, LAYOUT_WORKGRIDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_code_base, LAYOUT_WORKINCLUDECODEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_bottom, LAYOUT_WORKINCLUDETOOLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_files, LAYOUT_WORKINCLUDETOOLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_edit, LAYOUT_WORKITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_select_color, LAYOUT_WORKITEMSELECTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_style, LAYOUT_WORKITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_tool, LAYOUT_WORKITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_file, LAYOUT_WORKLINERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_image, LAYOUT_WORKLINERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_video, LAYOUT_WORKLINERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_voice, LAYOUT_WORKLINERVOICE);
  }

  /**
   * Single-root path, used for a layout whose top level is one view. It returns null for layout
   * ids this table does not know, and throws when the layout is known but the view's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module, get falls back to 0. The check below then fails and
    // the method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file and variant the root view was inflated from. Reading it
      // before the switch lets a null tag be reported once, as a RuntimeException, for every known
      // layout alike.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same rule: build the binding when the tag is exactly
      // "layout/<name>_0", otherwise throw IllegalArgumentException naming the received tag. For
      // example, a work_banner root tagged "layout/work_banner_1" fails the equals check and
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKACTCODEARTICLE: {
          // Calling equals on the literal means a tag that is not a String at all simply compares
          // unequal and ends in the IllegalArgumentException, rather than failing with a cast
          // error.
          if ("layout/work_act_code_article_0".equals(tag)) {
            return new WorkActCodeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_article is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEARTICLESORT: {
          if ("layout/work_act_code_article_sort_0".equals(tag)) {
            return new WorkActCodeArticleSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_article_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODECREATE: {
          if ("layout/work_act_code_create_0".equals(tag)) {
            return new WorkActCodeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_create is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEEDIT: {
          if ("layout/work_act_code_edit_0".equals(tag)) {
            return new WorkActCodeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEFILES: {
          if ("layout/work_act_code_files_0".equals(tag)) {
            return new WorkActCodeFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEIMAGES: {
          if ("layout/work_act_code_images_0".equals(tag)) {
            return new WorkActCodeImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_images is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODETEXT: {
          if ("layout/work_act_code_text_0".equals(tag)) {
            return new WorkActCodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVCARD: {
          if ("layout/work_act_code_vcard_0".equals(tag)) {
            return new WorkActCodeVcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_vcard is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVIDEOS: {
          if ("layout/work_act_code_videos_0".equals(tag)) {
            return new WorkActCodeVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICE: {
          if ("layout/work_act_code_voice_0".equals(tag)) {
            return new WorkActCodeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICES: {
          if ("layout/work_act_code_voices_0".equals(tag)) {
            return new WorkActCodeVoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voices is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEWS: {
          if ("layout/work_act_code_ws_0".equals(tag)) {
            return new WorkActCodeWsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_ws is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTSCANCODE: {
          if ("layout/work_act_scan_code_0".equals(tag)) {
            return new WorkActScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLCOLOR: {
          if ("layout/work_act_tool_color_0".equals(tag)) {
            return new WorkActToolColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLENCRYP: {
          if ("layout/work_act_tool_encryp_0".equals(tag)) {
            return new WorkActToolEncrypBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_encryp is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLTEXT: {
          if ("layout/work_act_tool_text_0".equals(tag)) {
            return new WorkActToolTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBANNER: {
          if ("layout/work_banner_0".equals(tag)) {
            return new WorkBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBANNERITEM: {
          if ("layout/work_banner_item_0".equals(tag)) {
            return new WorkBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMAKE: {
          if ("layout/work_frag_make_0".equals(tag)) {
            return new WorkFragMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_make is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGRECORD: {
          if ("layout/work_frag_record_0".equals(tag)) {
            return new WorkFragRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDMAKE: {
          if ("layout/work_grid_make_0".equals(tag)) {
            return new WorkGridMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_make is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDRECORD: {
          if ("layout/work_grid_record_0".equals(tag)) {
            return new WorkGridRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_record is invalid. Received: " + tag);
        }
        // work_include_code_base is the one layout whose binding constructor takes a View array.
        // Here the single root is wrapped in a one-element array, so both overloads reach the same
        // constructor.
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            return new WorkIncludeCodeBaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDETOOLBOTTOM: {
          if ("layout/work_include_tool_bottom_0".equals(tag)) {
            return new WorkIncludeToolBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDETOOLFILES: {
          if ("layout/work_include_tool_files_0".equals(tag)) {
            return new WorkIncludeToolFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMEDIT: {
          if ("layout/work_item_edit_0".equals(tag)) {
            return new WorkItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSELECTCOLOR: {
          if ("layout/work_item_select_color_0".equals(tag)) {
            return new WorkItemSelectColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_select_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSTYLE: {
          if ("layout/work_item_style_0".equals(tag)) {
            return new WorkItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMTOOL: {
          if ("layout/work_item_tool_0".equals(tag)) {
            return new WorkItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERFILE: {
          if ("layout/work_liner_file_0".equals(tag)) {
            return new WorkLinerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_file is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERIMAGE: {
          if ("layout/work_liner_image_0".equals(tag)) {
            return new WorkLinerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERVIDEO: {
          if ("layout/work_liner_video_0".equals(tag)) {
            return new WorkLinerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_video is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERVOICE: {
          if ("layout/work_liner_voice_0".equals(tag)) {
            return new WorkLinerVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_voice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every matched case either returns or throws.
    return null;
  }

  /**
   * Multi-root path, for a layout inflated into several top-level views. A null or empty array
   * returns null before any lookup, so views[0] below is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only work_include_code_base is handled here. Any other known layout id skips the switch
      // and returns null from this overload, even though the single-view overload would build a
      // binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            return new WorkIncludeCodeBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layout id and a known layout that has no multi-root case above.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id. Both a null tag and an
   * unknown tag yield 0, so the caller gets one "not found" value whichever way the tag fails. For
   * example, "layout/work_item_tool_0" returns R.layout.work_item_tool, while
   * "layout/work_item_tool_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Accessing sKeys here is what first initializes InnerLayoutIdLookup, so its map is built on
    // the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the null check comes
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null for an id with no entry.
   * SparseArray.get yields null for a missing key, and that value is returned unchanged. For
   * example, 2 gives "viewModel" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper per dependency module plus the base
   * adapters mapper. The capacity of 4 matches the four entries added, so the caller can change
   * the returned list without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so the table is built only when convertBrIdToString first
   * touches sKeys. Java class initialization also guarantees the static block finishes before any
   * thread can read the map.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 is only a starting size; six ids, 0 through 5, are actually stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", a name distinct from every real variable name below. The ids 1 to 5 each
      // map to one variable name used by this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolBarVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "bannerVM");
      sKeys.put(4, "toolBottomVM");
      sKeys.put(5, "adapter");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId, initialized lazily on first access in
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 33 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction, keyed by the tag
     * string instead of the resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is exactly the tag string that getDataBinder accepts for the same layout.
      // Changing a tag in one place without the other makes getLayoutId and getDataBinder
      // disagree: one would resolve a tag that the other then rejects.
      sKeys.put("layout/work_act_code_article_0", com.evtaro.work.R.layout.work_act_code_article);
      sKeys.put("layout/work_act_code_article_sort_0", com.evtaro.work.R.layout.work_act_code_article_sort);
      sKeys.put("layout/work_act_code_create_0", com.evtaro.work.R.layout.work_act_code_create);
      sKeys.put("layout/work_act_code_edit_0", com.evtaro.work.R.layout.work_act_code_edit);
      sKeys.put("layout/work_act_code_files_0", com.evtaro.work.R.layout.work_act_code_files);
      sKeys.put("layout/work_act_code_images_0", com.evtaro.work.R.layout.work_act_code_images);
      sKeys.put("layout/work_act_code_text_0", com.evtaro.work.R.layout.work_act_code_text);
      sKeys.put("layout/work_act_code_vcard_0", com.evtaro.work.R.layout.work_act_code_vcard);
      sKeys.put("layout/work_act_code_videos_0", com.evtaro.work.R.layout.work_act_code_videos);
      sKeys.put("layout/work_act_code_voice_0", com.evtaro.work.R.layout.work_act_code_voice);
      sKeys.put("layout/work_act_code_voices_0", com.evtaro.work.R.layout.work_act_code_voices);
      sKeys.put("layout/work_act_code_ws_0", com.evtaro.work.R.layout.work_act_code_ws);
      sKeys.put("layout/work_act_scan_code_0", com.evtaro.work.R.layout.work_act_scan_code);
      sKeys.put("layout/work_act_tool_color_0", com.evtaro.work.R.layout.work_act_tool_color);
      sKeys.put("layout/work_act_tool_encryp_0", com.evtaro.work.R.layout.work_act_tool_encryp);
      sKeys.put("layout/work_act_tool_text_0", com.evtaro.work.R.layout.work_act_tool_text);
      sKeys.put("layout/work_banner_0", com.evtaro.work.R.layout.work_banner);
      sKeys.put("layout/work_banner_item_0", com.evtaro.work.R.layout.work_banner_item);
      sKeys.put("layout/work_frag_make_0", com.evtaro.work.R.layout.work_frag_make);
      sKeys.put("layout/work_frag_record_0", com.evtaro.work.R.layout.work_frag_record);
      sKeys.put("layout/work_grid_make_0", com.evtaro.work.R.layout.work_grid_make);
      sKeys.put("layout/work_grid_record_0", com.evtaro.work.R.layout.work_grid_record);
      // The include layout is listed here like the others, so getLayoutId resolves its tag even
      // though only this layout also has a case in the multi-root getDataBinder.
      sKeys.put("layout/work_include_code_base_0", com.evtaro.work.R.layout.work_include_code_base);
      sKeys.put("layout/work_include_tool_bottom_0", com.evtaro.work.R.layout.work_include_tool_bottom);
      sKeys.put("layout/work_include_tool_files_0", com.evtaro.work.R.layout.work_include_tool_files);
      sKeys.put("layout/work_item_edit_0", com.evtaro.work.R.layout.work_item_edit);
      sKeys.put("layout/work_item_select_color_0", com.evtaro.work.R.layout.work_item_select_color);
      sKeys.put("layout/work_item_style_0", com.evtaro.work.R.layout.work_item_style);
      sKeys.put("layout/work_item_tool_0", com.evtaro.work.R.layout.work_item_tool);
      sKeys.put("layout/work_liner_file_0", com.evtaro.work.R.layout.work_liner_file);
      sKeys.put("layout/work_liner_image_0", com.evtaro.work.R.layout.work_liner_image);
      sKeys.put("layout/work_liner_video_0", com.evtaro.work.R.layout.work_liner_video);
      // Last of the 33 entries; no other key follows the pattern "layout/<name>_0" in this map.
      sKeys.put("layout/work_liner_voice_0", com.evtaro.work.R.layout.work_liner_voice);
    }
  }
}
