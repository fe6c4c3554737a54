// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app (its runtime is not served by any registry here). DataBindingUtil
// creates it; it hands every lookup on to the app's own mapper, app.binding.LayoutBinderMapper,
// and through that mapper's collectDependencies to the adapters library's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new app.binding.LayoutBinderMapper());
    }
}
