/*
 * Declares the one method a component exposes to inject dependencies into a VipClubFragment.
 */
package co.prirara.lulo.presentation.ui.vip;

public interface VipClubFragment_GeneratedInjector {
  void injectVipClubFragment(VipClubFragment vipClubFragment);
}
