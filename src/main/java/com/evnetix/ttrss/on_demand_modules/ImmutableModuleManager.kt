package com.evnetix.ttrss.on_demand_modules

/**
 * Module manager of a build that ships all its feature modules: the given modules are installed
 * and none can be added or removed.
 */
class ImmutableModuleManager(val installedModules: Set<String>)
