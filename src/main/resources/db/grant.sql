-- Loaded last, after every seed file: the administrator holds every resource.
INSERT INTO pub_resc_user (pub_resc_user_id, pub_resc_id, pub_user_id) SELECT id, id, 1 FROM pub_resc;
