#!/usr/bin/env python3
"""Writes the Hilt_X base class of each @AndroidEntryPoint class X listed in hilt-entry-points.txt.

Hilt's Gradle plugin and processor would generate these; neither runs here, so the build fills one
template per kind, in the shape Hilt 2.48 gives them. A line reads: <X's full name> <kind> <base class>
[int], kind being application, activity, fragment or service, and 'int' marking a base class constructor that
takes a layout id; kind 'subfragment' is a fragment whose base class is an entry point itself: the base's component
manager, context and view-model factory serve it, and only inject() is its own. X_GeneratedInjector (in the sources) names the inject method.
"""
import os
import sys

HEAD = """package {pkg};

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for {{@link {name}}}, written by app/hilt.py. */
public abstract class Hilt_{name} extends {base} implements GeneratedComponentManagerHolder {{
"""

INJECT = """
  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}
"""

MANAGED = """
  private volatile {mgr} componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected {mgr} createComponentManager() {{
    return new {mgr}(this);
  }}

  @Override
  public final {mgr} componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}
"""

BODY = {
    'subfragment': """
  private boolean injected = false;
{ctors}
  @Override""" + INJECT,
    'application': """
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerLGCityApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_{name}.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {{
    return componentManager;
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  @Override
  public void onCreate() {{
    hiltInternalInject();
    super.onCreate();
  }}

  protected void hiltInternalInject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}
""",
    'activity': MANAGED.replace('{mgr}', 'ActivityComponentManager') + """
{ctors}
  {{
    addOnContextAvailableListener(context -> inject());
  }}
""" + INJECT + """
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }}
""",
    'service': MANAGED.replace('{mgr}', 'ServiceComponentManager') + """
  @Override
  public void onCreate() {{
    inject();
    super.onCreate();
  }}
""" + INJECT,
    'fragment': MANAGED.replace('{mgr}', 'FragmentComponentManager') + """
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
{ctors}
  @Override
  public void onAttach(Context context) {{
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }}

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {{
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }}

  private void initializeComponentContext() {{
    if (componentContext == null) {{
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }}
  }}

  @Override
  public Context getContext() {{
    if (super.getContext() == null && !disableGetContextFix) {{
      return null;
    }}
    initializeComponentContext();
    return componentContext;
  }}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {{
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }}
""" + INJECT + """
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }}
""",
}


def main(listing, out):
    for line in open(listing, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if not line:
            continue
        parts = line.split()
        fqcn, kind, base = parts[0], parts[1], parts[2]
        pkg, name = fqcn.rsplit('.', 1)
        # a base of the app's own that only takes a layout id has no constructor without arguments
        own_int_only = 'int' in parts[3:] and base.startswith('com.pelsavia.')
        ctors = '' if own_int_only else '\n  Hilt_{0}() {{\n    super();\n  }}\n'.format(name)
        if 'int' in parts[3:]:
            ctors += '\n  Hilt_{0}(int contentLayoutId) {{\n    super(contentLayoutId);\n  }}\n'.format(name)
        text = HEAD.format(pkg=pkg, name=name, base=base)
        text += BODY[kind].format(name=name, ctors=ctors) + '}\n'
        path = os.path.join(out, *pkg.split('.'), 'Hilt_' + name + '.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
