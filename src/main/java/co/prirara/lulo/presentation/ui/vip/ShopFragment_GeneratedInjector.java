/*
 * Declares the one method a component exposes to inject dependencies into a ShopFragment.
 */
package co.prirara.lulo.presentation.ui.vip;

public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
