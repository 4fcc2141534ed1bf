/*
 * Stand-in for me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl, the data-binding
 * mapper of binding-collection-adapter's viewpager2 module (bindingcollectionadapter-viewpager2 4.0.0, not
 * served). Like the paging module's, it has no layouts of its own and the same dependencies.
 */
package me.tatarka.bindingcollectionadapter2.viewpager2;

public class DataBinderMapperImpl extends me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl {
}
