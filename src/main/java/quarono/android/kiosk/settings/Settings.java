/*
 * Names the setting identifiers used across the kiosk settings screens, covering application mode
 * and registration, kiosk start-up URL behaviour, device "about" entries, update site, caching,
 * media, audio and call options, and dialog entries such as register_server_dialog and
 * update_firmware_dialog.
 */
package quarono.android.kiosk.settings;

/**
 * The constants are in lower case so that name() gives the key text directly; renaming a constant
 * changes that string, and reordering constants changes their ordinal() values.
 */
public enum  Settings {
    application_mode,
    maintenance_code,
    tenant_id,
    webapp_url,
    requires_maintenance_code, 
    set_kiosk_mode, 
    start_up_url,
    auto_reload_startup_url_on_error, 
    ignore_ssl_errors,
    about_ip_address,
    about_display_resolution,
    about_serial_number,
    about_manufacturer,
    about_firmware,
    about_last_firmware,
    open_system_settings,
    open_media_test_tools, registration_settings, switch_to_standalone, register_server_dialog, registered_management_server,
    serial_number_http_header_name, serial_number_url_parameter_name, tenant_id_url_parameter_name, embed_serial_number_in_url, enable_network_adb, enable_analog_mic_input, default_update_site_url, update_site_url, update_site_channel, update_site_basic_auth, web_view_transparent_background, launch_kiosk_agent_ui, clear_cache, cache_mode, hardware_vlc_acceleration, network_vlc_cache, enable_cors, enable_soft_keyboard,

    enable_kiosk, about_settings, system_settings, update_software_dialog, reset_to_defaults_dialog, update_firmware_dialog, cors_headers,
    enable_echo_cancellation, echo_canceler_calibration, audio_output_selection, audio_input_selection,
    app_screen_orientation,
    launch_apps, install_apps, enable_linphone_debug, linphone_preferred_video_size, linphone_preferred_codec_bitrate_limit, linphone_preferred_audio_input, linphone_preferred_audio_input_selection, vlc_enable_opengl_settings, video_player_settings, log_level
}
