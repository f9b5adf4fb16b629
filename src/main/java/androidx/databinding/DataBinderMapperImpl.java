package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the Gradle build would generate it. It merges
 * the app module's mapper, which brings those of the modules it depends on (common, launch,
 * main and the library adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new edu.ralriria.android.DataBinderMapperImpl());
  }
}
