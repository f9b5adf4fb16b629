package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the Gradle build would generate it. It merges
 * the mappers of the modules whose bindings are in the build, each with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new edu.ralriria.android.common.DataBinderMapperImpl());
    addMapper(new edu.ralriria.android.launch.DataBinderMapperImpl());
    addMapper(new vip.sunland.android.main.DataBinderMapperImpl());
  }
}
