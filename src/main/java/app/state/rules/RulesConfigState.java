/*
 * State object carrying a mutable RulesConfig, declared as a ConfigHolder.
 */
package app.state.rules;

import app.core.StateBase;

import app.contract.ConfigHolder;

import app.model.RulesConfig;

public final class RulesConfigState extends StateBase implements ConfigHolder {
    public RulesConfig config;
}
