/*
 * Declares one method that hands a ProductsListFragment over for member injection.
 */
package com.pelsavia.app.view.products.list;

public interface ProductsListFragment_GeneratedInjector {
  void injectProductsListFragment(ProductsListFragment productsListFragment);
}
